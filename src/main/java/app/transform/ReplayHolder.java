/*
 * Keeps a cc.a_2 source and an l_2 recorder in final fields and passes 5 to the k_2 constructor;
 * no other behavior is defined here.
 */
package app.transform;

import be.e_2;

import ce.k_2;

import io.sentry.android.replay.l_2;

public final class ReplayHolder extends k_2 implements e_2 {
    public final cc.a_2 source;
    public final l_2 replayRecorder;

    public ReplayHolder(cc.a_2 source, l_2 replayRecorder) {
        super(5);
        this.source = source;
        this.replayRecorder = replayRecorder;
    }
}
