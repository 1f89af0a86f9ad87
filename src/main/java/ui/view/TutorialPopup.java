/*
 * BaseDialogView subtype with no members of its own; ViewProvider builds it as the tutorial popup.
 */
package ui.view;

import ui.base.BaseDialogView;

public final class TutorialPopup extends BaseDialogView {}
