// Stand-in (skeleton): library internal (emoji2 DefaultEmojiCompatConfig helper for API < 28) under part B's renamed name m6.f_2; AppUtils.createEmojiCompatConfig picks it or androidx.emoji2.text.c_2 (the API 28 helper) and calls r(packageManager, packageName) on either, so it extends that stand-in and hands on to it.
package m6;

public class f_2 extends androidx.emoji2.text.c_2 {
    public f_2(int kind) {
        super(kind);
    }
}
