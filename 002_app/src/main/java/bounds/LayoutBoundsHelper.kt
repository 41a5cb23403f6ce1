/*
 * Holds the SdkLogger for layout-bounds work and keeps no other state.
 */
package bounds

import logging.SdkLogger

class LayoutBoundsHelper(val logger: SdkLogger)
