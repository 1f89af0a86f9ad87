package app.fenratia

/**
 * States of the pro login screen (FenraTiaViewModel.resultLiveData: login and lost password),
 * handled by ActionDispatcher case 2 by ordinal: 0 network error, 1 rejected by the server,
 * 2 loading, 3 data missing, 4 access denied, 5 / 6 e-mail incorrect (locally / for the server),
 * 7 password e-mail sent, 8 success (main screen).
 */
enum class LostPasswordStatus {
    NETWORK_ERROR,
    DATA_REJECTED_BY_SERVER,
    LOADING,
    SOME_DATA_IS_EMPTY,
    ACCESS_DENIED,
    EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD,
    EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD,
    PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD,
    SUCCESS,
}
