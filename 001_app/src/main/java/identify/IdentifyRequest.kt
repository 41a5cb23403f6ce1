/*
 * Pairs an IdentifyConfig with the executor that is handed to the interceptor.
 */
package identify

import java.util.concurrent.Executor

class IdentifyRequest(val config: IdentifyConfig, val executor: Executor)
