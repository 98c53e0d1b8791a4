/*
 * Settings for how often unattended account sync runs, including off.
 */
package com.torririo.seriesorganizer.domain.accountsync

enum class AccountSyncAutoFrequency { OFF, ENABLED, HOURLY, EVERY_12_HOURS, DAILY }
