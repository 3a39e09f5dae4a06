package uni.UNIE93C3EB

/**
 * Globals of App.uvue's handlers (LaunchOptionsHandler, BackPressHandler).
 */
/**
 * The uni-id-pages-x init, App.uvue's default import run first at launch: a run that starts signed in
 * (token restored from storage) refreshes the stored profile from uni-id-users; signed out it does nothing.
 */
val default1: () -> Unit = fun() {
    // Only a signed-in start refreshes the profile, and UserInfoMutation is given null rather than
    // a profile.
    if (state.isLogin) {
        UserInfoMutation(null)
    }
}
/**
 * The app listens to uniPush (chat messages arrive as push messages with a port), so the launch
 * registers its push-message listener.
 */
val includePushStatus: Boolean = true
/**
 * When back was first pressed on the last page; 0 while no second press would exit.
 */
var firstBackTime: Number = 0
