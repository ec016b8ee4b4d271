package cc.talleno.client.model

/** A newer version of the app, as the server's app_version row gives it. */
class VersionUpdateBean {
    var versionName: String? = null
    var versionCode = 0
    var versionContent: String? = null
    var versionUrl: String? = null
}
