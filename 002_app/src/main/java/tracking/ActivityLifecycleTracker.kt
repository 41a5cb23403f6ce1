/*
 * Holds the feature SDK core it was built with, fixed for its lifetime.
 */
package tracking

import core.FeatureSdkCore

class ActivityLifecycleTracker(val sdkCore: FeatureSdkCore)
