package tags

object TagSanitizer {
    /** Tag keys the SDK sets itself. */
    val reservedPrefixes: Set<String> = setOf("host", "device", "source", "service")
}
