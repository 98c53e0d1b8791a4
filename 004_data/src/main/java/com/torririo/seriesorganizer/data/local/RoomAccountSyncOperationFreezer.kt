package com.torririo.seriesorganizer.data.local

private const val MAX_FREEZE_BATCH_SIZE = 50
