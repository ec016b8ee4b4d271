/*
 * Wraps one URL string in a Serializable data class, so it can travel inside Bundles.
 */
package cc.talleno.client.model

import java.io.Serializable

data class PreviewVideoBean(val url:String): Serializable
