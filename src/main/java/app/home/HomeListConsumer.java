/*
 * Reactive consumers that feed HomeViewModel's holders, wrapping each value in a new Event so
 * observers such as HomeFunction can unwrap it. Kinds 0 and 2 publish the size of an incoming list
 * into recipientCount and contactCount. Kind 1 forwards a fall-detection event into location. The
 * default kind converts an integer into an AudioAlarmMode for recordingMode.
 */
package app.home;

import androidx.lifecycle.e0_2;

import java.util.List;

import location.alert.AudioAlarmMode;
import location.alert.IgnoreConsumer;
import checks.Intrinsics;
import events.Event;
import geo.FallDetectionEvent;
import reactive.Consumer;

public final class HomeListConsumer implements Consumer {
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeListConsumer(HomeViewModel homeViewModel, int i) {
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Only the list's size is kept; for example, a list of 3 items publishes 3.
                this.viewModel.recipientCount.g(new Event(Integer.valueOf(list.size())));
                return;
            case 1:
                FallDetectionEvent fallDetectionEvent = (FallDetectionEvent) obj;
                HomeViewModel homeViewModel = this.viewModel;
                try {
                    homeViewModel.location.g(new Event(fallDetectionEvent));
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 2:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                this.viewModel.contactCount.g(new Event(Integer.valueOf(list2.size())));
                return;
            default:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                e0_2 recordingModeData = this.viewModel.recordingMode;
                IgnoreConsumer ignoreConsumer = AudioAlarmMode.companion;
                int intValue = num.intValue();
                ignoreConsumer.getClass();
                AudioAlarmMode audioAlarmMode = AudioAlarmMode.NOTHING;
                // Mapping: 1 gives ENREGISTREMENT, 2 gives ALARM, and any other value, such as 0
                // or 7, keeps NOTHING.
                if (intValue != 1) {
                    if (intValue == 2) {
                        audioAlarmMode = AudioAlarmMode.ALARM;
                    }
                } else {
                    audioAlarmMode = AudioAlarmMode.ENREGISTREMENT;
                }
                recordingModeData.g(new Event(audioAlarmMode));
                return;
        }
    }
}
