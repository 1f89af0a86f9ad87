/*
 * Fills a static lookup from BleSdkButtonActionEnum ordinals to the values 1, 2 and 3 once, when
 * the class is loaded.
 */
package app.bluetooth;

import com.obravia.monsherifblelibrary.shared.BleSdkButtonActionEnum;

// Maps each button action's ordinal to its switch case index.
public abstract class ButtonActionSwitchMap {
    public static final int[] $SwitchMap$com$norlenor$sherif$library$bluetooth$shared$BleSdkButtonActionEnum;

    static {
        // The array is sized to the enum's value count at run time, so a constant not listed keeps
        // 0, which matches no case. Each store sits in its own try, so a constant missing at run
        // time (NoSuchFieldError) leaves only its own slot at 0.
        int[] ordinals = new int[BleSdkButtonActionEnum.values().length];
        try {
            ordinals[BleSdkButtonActionEnum.LONG_CLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BleSdkButtonActionEnum.DOUBLE_CLIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BleSdkButtonActionEnum.SIMPLE_CLIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$norlenor$sherif$library$bluetooth$shared$BleSdkButtonActionEnum = ordinals;
    }
}
