/*
 * Groups the keyframe sources of one animated element: a KaoHistory, a general Keyframes, two
 * value factories and five shape factories, any of which may be null. toContent always returns
 * null, so a layer built from this model gets no drawable content from it.
 */
package app.animation2;

import content.Content;

import drawing.ActionRequest;
import drawing.CompositionData;

import layer.Layer;

import model.ContentModel;

public final class AnimatableProperties implements ContentModel {
    /**
     * Starts false and is never changed in this class.
     */
    public boolean dirty = false;

    public final KaoHistory history;
    public final Keyframes keyframes;
    public final KeyframeValueFactory valueFactory;
    public final ShapeKeyframeFactory shapeFactory;
    public final KeyframeValueFactory altValueFactory;
    public final ShapeKeyframeFactory positionFactory;
    public final ShapeKeyframeFactory sizeFactory;
    public final ShapeKeyframeFactory skewFactory;
    public final ShapeKeyframeFactory opacityFactory;

    /**
     * Every slot is null, so callers must null-check each field before building an animation from
     * it.
     */
    public AnimatableProperties(){
        this(null,null,null,null,null,null,null,null,null);
    }

    public AnimatableProperties(KaoHistory kaoHistory, Keyframes keyframes, KeyframeValueFactory kaoValue, ShapeKeyframeFactory kaoShape, KeyframeValueFactory kaoValueDup, ShapeKeyframeFactory kaoPosition, ShapeKeyframeFactory kaoSize, ShapeKeyframeFactory kaoSkew, ShapeKeyframeFactory kaoOpacity) {
        this.history = kaoHistory;
        this.keyframes = keyframes;
        this.valueFactory = kaoValue;
        this.shapeFactory = kaoShape;
        this.altValueFactory = kaoValueDup;
        this.positionFactory = kaoPosition;
        this.sizeFactory = kaoSize;
        this.skewFactory = kaoSkew;
        this.opacityFactory = kaoOpacity;
    }


    @Override
    public Content toContent(ActionRequest request, CompositionData composition, Layer layer) {
        return null;
    }
}
