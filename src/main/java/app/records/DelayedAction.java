/*
 * Runnable for the fragment's password prompt. Action 0 clears the passwordPromptShown flag; any
 * other action shows the prompt only when isPasswordExpired returns true.
 */
package app.records;

import io.sentry.config.a_2;

public final class DelayedAction implements Runnable {
    public final int action;
    public final AudioRecordsFragment fragment;

    public DelayedAction(AudioRecordsFragment audioRecordsFragment, int i) {
        this.action = i;
        this.fragment = audioRecordsFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        AudioRecordsFragment audioRecordsFragment = this.fragment;
        switch (i) {
            case 0:
                audioRecordsFragment.passwordPromptShown = false;
                return;
            default:
                // An exception from the expiry check or the prompt is caught and passed to a_2.y,
                // so it does not propagate out of run.
                try {
                    if (audioRecordsFragment.isPasswordExpired()) {
                        audioRecordsFragment.showPasswordPrompt();
                    }
                    return;
                } catch (Exception e) {
                    a_2.y(e);
                    return;
                }
        }
    }
}
