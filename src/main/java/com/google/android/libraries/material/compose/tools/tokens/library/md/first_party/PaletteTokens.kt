package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

/** Color palette tokens. */
object PaletteTokens
