/*
 * The log destinations; the only one declared is MAINTAINER.
 */
package logger

enum class LogTarget {
    MAINTAINER
}
