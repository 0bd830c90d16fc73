package appkit

/** One home-screen card: its label (the card type) and its image. */
data class AppItem(val type: String, val image: Int)
