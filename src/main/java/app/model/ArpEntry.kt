package app.model

/** A device on the local network: its IP address, and the MAC address and vendor found for it. */
data class ArpEntry(val ip: String, var macAddress: String? = null, var vendor: String? = null)
