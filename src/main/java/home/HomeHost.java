package home;

import app.account.AccountRepository;
import app.dispatch2.SwitchingDelegate;

import dispatch.FragmentPreferencesBinding;

/**
 * Part B own class (missing from the shrunk build): the screen of the pro one-click alert message
 * (layout fragment_preferences, FragmentPreferencesBinding.messageView), known only from
 * BackgroundTaskCoroutine kind 5 (send the message, then a success or error dialog). No part B code
 * shows or builds it, so only the members that coroutine reads are written (lateinit in the
 * original: the coroutine checks them for null).
 */
public class HomeHost {
    public AccountRepository accountRepository;
    public FragmentPreferencesBinding binding;
    public SwitchingDelegate dialogsManager;

    public SwitchingDelegate getDialogsManager() {
        return dialogsManager;
    }
}
