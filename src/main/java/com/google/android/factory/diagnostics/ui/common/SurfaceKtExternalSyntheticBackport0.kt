package com.google.android.factory.diagnostics.ui.common

/* synthetic */ class SurfaceKtExternalSyntheticBackport0 {}
