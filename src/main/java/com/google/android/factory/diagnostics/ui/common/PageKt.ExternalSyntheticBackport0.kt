package com.google.android.factory.diagnostics.ui.common

/* synthetic */ class `PageKt$$ExternalSyntheticBackport0`
