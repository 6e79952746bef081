package auth

/**
 * Told by GoogleSignInHelper how a sign-in ended.
 */
interface OnCompleteSignInListener {
    fun updateUserInfo()
    fun showMessage(message: String)
}
