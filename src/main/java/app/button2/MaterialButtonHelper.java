/*
 * Builds and maintains a MaterialButton's background. The background is a RippleDrawable whose
 * content is an inset layer that puts a surface shape under a tinted background shape, and a white
 * shape of the same outline serves as its mask. Callers set the public fields (shape model,
 * overlays, tint, stroke and insets), then call rebuildBackground to create and install the
 * drawables. They can instead call updateShapeAppearance or updateColors to push changed values
 * into the drawables already installed. getMaterialShape finds the surface or background layer
 * again inside the installed ripple, and adjustPadding changes the vertical insets while shifting
 * the padding to match.
 */
package app.button2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.norlenor.sherif.R;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeAppearanceOverlay;
import shape.ShapeState;
import shape.Shapeable;

import overlay.ColorOverlay;

import transform.Transform;

import app.tiles.AndroidUtils;

import colors.ColorStateListUtils;

public final class MaterialButtonHelper {
    public ColorStateList backgroundTint;
    public final MaterialButton button;
    public boolean checkable;
    public int cornerRadius;
    public boolean dirty = false;
    public boolean enabled = true;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public PorterDuff.Mode tintMode;

    public ColorStateList rippleColor;
    /**
     * This is the installed background, and it stays null until rebuildBackground runs. Until then
     * getMaterialShape returns null, and the update methods change nothing.
     */
    public RippleDrawable rippleDrawable;

    public int rippleAlpha;

    public int strokeWidth;

    public ColorStateList strokeColor;
    /**
     * The white copy of the shape is the ripple's mask, so the ripple is clipped to the button's
     * outline.
     */
    public MaterialShapeDrawable rippleMask;

    /**
     * While this is false, adjustPadding rebuilds the whole background so that the new insets take
     * effect.
     */
    public boolean backgroundReady;

    public ColorOverlay overlay;
    public Transform transform;
    public ShapeAppearanceModel shapeAppearanceModel;
    public ShapeAppearanceOverlay shapeAppearance;
    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; when false, the stroke
     * is transparent.
     */
    public boolean surfaceTint = false;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        backgroundReady = false;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final MaterialShapeDrawable getMaterialShape(boolean isRipple) {
        LayerDrawable layer = rippleDrawable;
        if (layer != null && layer.getNumberOfLayers() > 0) {
            // Layer 0 of the inset content is the surface drawable, layer 1 the background.
            int rippleDrawableIndex = 0;
            if (!isRipple) {
                rippleDrawableIndex = 1;
            }
            // Layer 0 of the ripple is its content: the InsetDrawable that rebuildBackground wraps
            // around the two-layer stack.
            InsetDrawable inset = (InsetDrawable) rippleDrawable.getDrawable(0);
            LayerDrawable rippleLayer = (LayerDrawable) inset.getDrawable();
            return (MaterialShapeDrawable) rippleLayer.getDrawable(rippleDrawableIndex);
        }
        return null;
    }

    public final void adjustPadding(int top, int bottom) {
        View view = button;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();

        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;

        // The insets are stored before the rebuild because the new InsetDrawable reads them when
        // it is created.
        insetBottom = bottom;
        insetTop = top;

        if (!backgroundReady) {
            rebuildBackground();
        }

        // The padding moves by the change in each inset, so the content keeps its place relative
        // to the drawn background. For example, with paddingTop 20 and insetTop going from 4 to
        // 10, the new paddingTop is 20 + 10 - 4 = 26.
        view.setPaddingRelative(paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    public final void rebuildBackground() {
        // The background layer takes the shape model, then the optional appearance overlay, color
        // overlay and transform, then the tint, tint mode and stroke.
        MaterialShapeDrawable bg = new MaterialShapeDrawable(shapeAppearanceModel);
        if (shapeAppearance != null) {
            bg.t(shapeAppearance);
        }
        if (overlay != null) {
            bg.o(overlay);
        }
        if (transform != null) {
            bg.O = transform;
        }
        bg.m(button.getContext());
        bg.setTintList(backgroundTint);
        if (tintMode != null) {
            bg.setTintMode(tintMode);
        }
        bg.l.strokeWidth = strokeWidth;
        bg.invalidateSelf();
        ShapeState bgState = bg.l;
        // The stroke color is compared by reference, and onStateChange is called with the current
        // state only when it is actually replaced.
        if (bgState.strokeColor != strokeColor) {
            bgState.strokeColor = strokeColor;
            bg.onStateChange(bg.getState());
        }
        // The surface layer has a transparent fill, so only its stroke can show, and only when
        // surfaceTint is set.
        MaterialShapeDrawable surface = new MaterialShapeDrawable(shapeAppearanceModel);
        if (shapeAppearance != null) {
            surface.t(shapeAppearance);
        }
        if (overlay != null) {
            surface.o(overlay);
        }
        surface.setTint(Color.TRANSPARENT);
        int surfaceTintColor = surfaceTint ? AndroidUtils.getViewColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        surface.l.strokeWidth = strokeWidth;
        surface.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceTintColor);
        ShapeState surfaceState = surface.l;
        if (surfaceState.strokeColor != surfaceStroke) {
            surfaceState.strokeColor = surfaceStroke;
            surface.onStateChange(surface.getState());
        }
        // The mask gets the shape and both overlays but no transform or stroke.
        rippleMask = new MaterialShapeDrawable(shapeAppearanceModel);
        if (shapeAppearance != null) {
            rippleMask.t(shapeAppearance);
        }
        if (overlay != null) {
            rippleMask.o(overlay);
        }
        rippleMask.setTint(Color.WHITE);

        ColorStateList rippleColor = ColorStateListUtils.toRippleColor(this.rippleColor);
        LayerDrawable drawable = new LayerDrawable(
                new Drawable[]{surface, bg}
        );
        // The stack is drawn inside the view bounds, shrunk by the four inset fields.
        InsetDrawable inset = new InsetDrawable(drawable,
                insetLeft,
                insetTop,
                insetRight,
                insetBottom
        );
        rippleDrawable = new RippleDrawable(rippleColor, inset, rippleMask);
        button.setBackgroundDrawable(rippleDrawable);
        // After installing, the background layer (index 1) is fetched back, given rippleAlpha and
        // set to the button's current drawable state.
        final MaterialShapeDrawable rippleFill = getMaterialShape(false);
        if (rippleFill != null) {
            rippleFill.p(rippleAlpha);
            rippleFill.setState(button.getDrawableState());
        }
    }

    public final void updateShapeAppearance() {
        // Each layer gets the overlay appearance when one is set, otherwise the plain shape model;
        // the color overlay is then applied on top.
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        if (materialShape != null) {
            if (shapeAppearance != null) {
                materialShape.t(shapeAppearance);
            } else {
                materialShape.setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (overlay != null) {
                materialShape.o(overlay);
            }
        }
        MaterialShapeDrawable materialShapeRipple = getMaterialShape(true);
        if (materialShapeRipple != null) {
            if (shapeAppearance != null) {
                materialShapeRipple.t(shapeAppearance);
            } else {
                materialShapeRipple.setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (overlay != null) {
                materialShapeRipple.o(overlay);
            }
        }
        // A ripple built by rebuildBackground has two layers, content and mask, so layer 1 (the
        // mask) is chosen here. If a third layer were present, it would be used instead.
        Shapeable shape = rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1 ? rippleDrawable.getNumberOfLayers() > 2 ? (Shapeable) rippleDrawable.getDrawable(2) : (Shapeable) rippleDrawable.getDrawable(1) : null;

        if (shape != null) {
            // The plain model is set first and is then replaced by the overlay appearance if one
            // is present.
            shape.setShapeAppearanceModel(shapeAppearanceModel);

            if (shape instanceof MaterialShapeDrawable) {
                MaterialShapeDrawable materialShapeDrawable = ((MaterialShapeDrawable) shape);

                if (shapeAppearance != null) {
                    materialShapeDrawable.t(shapeAppearance);
                }

                if (overlay != null) {
                    materialShapeDrawable.o(overlay);
                }
            }
        }
    }

    /**
     * Pushes the stroke width and stroke colors into the existing layers without rebuilding them;
     * it does nothing before the first rebuild.
     */
    public final void updateColors() {
        int surfaceTintColor = 0;
        MaterialShapeDrawable materialShape = getMaterialShape(false);
        MaterialShapeDrawable materialShapeRipple = getMaterialShape(true);
        if (materialShape != null) {
            materialShape.l.strokeWidth = strokeWidth;
            materialShape.invalidateSelf();
            ShapeState shapeState = materialShape.l;
            if (shapeState.strokeColor != strokeColor) {
                shapeState.strokeColor = strokeColor;
                materialShape.onStateChange(materialShape.getState());
            }
            if (materialShapeRipple != null) {
                // The surface stroke is colorSurface when surfaceTint is set; otherwise it is 0,
                // which is a fully transparent color.
                surfaceTintColor = surfaceTint ? AndroidUtils.getViewColor(button, R.attr.colorSurface) : 0;
                materialShapeRipple.l.strokeWidth = strokeWidth;
                materialShapeRipple.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceTintColor);
                ShapeState rippleState = materialShapeRipple.l;
                if (rippleState.strokeColor != surfaceStroke) {
                    rippleState.strokeColor = surfaceStroke;
                    materialShapeRipple.onStateChange(materialShapeRipple.getState());
                }
            }
        }
    }
}
