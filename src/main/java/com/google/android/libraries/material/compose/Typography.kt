package com.google.android.libraries.material.compose

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Typography
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.VariableFontStaticTypographyEmphasizedTokens as Emphasized
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.VariableFontStaticTypographyTokens as Tokens

/** Material 3 [Typography] of the variable-font static tokens, emphasized styles included. */
@ExperimentalMaterial3ExpressiveApi
fun GoogleMaterial3VariableFontStaticTypography(): Typography =
  Typography(
    displayLarge = Tokens.DisplayLarge,
    displayMedium = Tokens.DisplayMedium,
    displaySmall = Tokens.DisplaySmall,
    headlineLarge = Tokens.HeadlineLarge,
    headlineMedium = Tokens.HeadlineMedium,
    headlineSmall = Tokens.HeadlineSmall,
    titleLarge = Tokens.TitleLarge,
    titleMedium = Tokens.TitleMedium,
    titleSmall = Tokens.TitleSmall,
    bodyLarge = Tokens.BodyLarge,
    bodyMedium = Tokens.BodyMedium,
    bodySmall = Tokens.BodySmall,
    labelLarge = Tokens.LabelLarge,
    labelMedium = Tokens.LabelMedium,
    labelSmall = Tokens.LabelSmall,
    displayLargeEmphasized = Emphasized.DisplayLarge,
    displayMediumEmphasized = Emphasized.DisplayMedium,
    displaySmallEmphasized = Emphasized.DisplaySmall,
    headlineLargeEmphasized = Emphasized.HeadlineLarge,
    headlineMediumEmphasized = Emphasized.HeadlineMedium,
    headlineSmallEmphasized = Emphasized.HeadlineSmall,
    titleLargeEmphasized = Emphasized.TitleLarge,
    titleMediumEmphasized = Emphasized.TitleMedium,
    titleSmallEmphasized = Emphasized.TitleSmall,
    bodyLargeEmphasized = Emphasized.BodyLarge,
    bodyMediumEmphasized = Emphasized.BodyMedium,
    bodySmallEmphasized = Emphasized.BodySmall,
    labelLargeEmphasized = Emphasized.LabelLarge,
    labelMediumEmphasized = Emphasized.LabelMedium,
    labelSmallEmphasized = Emphasized.LabelSmall,
  )
