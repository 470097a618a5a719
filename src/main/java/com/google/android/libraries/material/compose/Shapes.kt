package com.google.android.libraries.material.compose

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Shapes

/**
 * This value shares its name with the Shapes type. The expressive theme uses it as its default
 * shapes.
 */
@ExperimentalMaterial3ExpressiveApi
val Shapes: Shapes = Shapes(
    extraSmall = ShapeDefaults.extraSmall,
    small = ShapeDefaults.small,
    medium = ShapeDefaults.medium,
    large = ShapeDefaults.large,
    extraLarge = ShapeDefaults.extraLarge,
    largeIncreased = ShapeDefaults.largeIncreased,
    extraLargeIncreased = ShapeDefaults.extraLargeIncreased,
    extraExtraLarge = ShapeDefaults.extraExtraLarge,
)
