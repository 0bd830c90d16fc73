package app.osdata

/** The system's details, as the OS information tab shows them. */
data class OsInfo(
    val versionName: String,
    val apiLevel: String,
    val buildNumber: String,
    val buildId: String,
    val securityPatchLevel: String,
    val bootLoader: String,
    val baseBand: String,
    val language: String,
    val timezone: String,
    val systemUptime: String,
    val osVersion: String,
    val kernelName: String,
    val kernelArchitecture: String,
    val openGles: String
)
