package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

/** Non-dynamic color tokens for the dark theme. */
object ColorDarkNonDynamicTokens
