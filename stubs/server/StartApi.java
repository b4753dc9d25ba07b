package server;

/**
 * The start chain's calls: access token, the XWF hand-shake and the user info with the app's
 * switches and the boot advert.
 */
class StartApi {

    StartApi(final StandInServer server) {
    }
}
