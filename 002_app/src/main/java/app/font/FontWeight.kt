package app.font

data class FontWeight(val value: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight): Int = value.compareTo(other.value)

    companion object {
        // Requests below Lower prefer lighter faces, above Upper heavier ones.
        val LowerThreshold = FontWeight(400)
        val UpperThreshold = FontWeight(500)
    }
}
