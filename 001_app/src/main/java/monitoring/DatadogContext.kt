package monitoring

/**
 * featuresContext maps a feature name to that feature's context map.
 */
class DatadogContext(val featuresContext: Any?)
