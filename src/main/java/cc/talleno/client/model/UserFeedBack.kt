package cc.talleno.client.model

import com.parse.ParseClassName
import com.parse.ParseObject

/** A user's feedback, saved as a Parse object of class UserFeedBack. */
@ParseClassName("UserFeedBack")
class UserFeedBack : ParseObject() {
    var content: String
        get() = getString("content") ?: ""
        set(value) = put("content", value)
    var contact: String
        get() = getString("contact") ?: ""
        set(value) = put("contact", value)
    var userId: String
        get() = getString("userId") ?: ""
        set(value) = put("userId", value)
}
