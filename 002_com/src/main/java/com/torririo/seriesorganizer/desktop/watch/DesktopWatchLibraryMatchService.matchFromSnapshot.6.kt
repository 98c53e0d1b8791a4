package com.torririo.seriesorganizer.desktop.watch
