package accessibility

/**
 * Every field defaults to null, so AccessibilityInfo() holds no settings. It serves as a g8.b_2
 * state value, the type MixedHandler.getState returns.
 */
data class AccessibilityInfo(
    /**
     * The text size setting. May be null
     */
    val textSize: String? = null,

    /**
     * Whether a screen reader is enabled. May be null
     */
    val isScreenReaderEnabled: Boolean? = null,

    /**
     * Whether color inversion is enabled. May be null
     */
    val isColorInversionEnabled: Boolean? = null,

    /**
     * Whether closed captioning is enabled. May be null
     */
    val isClosedCaptioningEnabled: Boolean? = null,

    /**
     * Whether reduced animations are enabled. May be null
     */
    val isReducedAnimationsEnabled: Boolean? = null,

    /**
     * Whether screen pinning is enabled. May be null
     */
    val isScreenPinningEnabled: Boolean? = null,
    /**
     * Whether right-to-left layout is enabled. May be null
     */
    val isRtlEnabled: Boolean? = null,

    ): g8.b_2
