package com.norlenor.monsherifv2.shared.base;

import androidx.appcompat.app.AppCompatActivity;

import com.norlenor.monsherifv2.BaseApplication;
import com.norlenor.monsherifv2.shared.injection.component.PresentationComponent;
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule;

/**
 * Base of the Dagger screens: gives each activity its own presentation graph, built once.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private boolean mIsInjectorUsed;

    protected PresentationComponent getPresentationComponent() {
        if (mIsInjectorUsed) {
            throw new RuntimeException("There is no reason to perform injection more than once");
        }
        mIsInjectorUsed = true;
        return ((BaseApplication) getApplication()).getApplicationComponent()
                .newPresentationComponent(new PresentationModule(this));
    }
}
