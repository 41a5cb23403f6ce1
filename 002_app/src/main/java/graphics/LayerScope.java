/*
 * A mutable holder of one graphics layer's properties, read and written through plain getters and
 * setters that do no checks and have no side effects. No property setter touches changedFlags, so
 * whoever changes a property must record that change in the flags. The density passed in at
 * construction stays fixed for the scope's lifetime.
 */
package graphics;

import unit.ScreenDensity;

/** The properties of a graphics layer; changedFlags collects the bits its callers set. */
public class LayerScope {
    private final ScreenDensity graphicsDensity;
    /**
     * Both scales default to 1, so a layer that is never set is drawn at its own size.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    /**
     * Fully opaque by default.
     */
    private float alpha = 1f;
    /**
     * Elevation and rotation start at zero, which means no shadow and no rotation.
     */
    private float shadowElevation;
    private float rotationZ;
    /**
     * Starts at 8, unlike the other float fields, which start at zero.
     */
    private float cameraDistance = 8f;
    /**
     * Null until a shape is set; no default shape is supplied.
     */
    private Object shape;
    private boolean clip;
    /**
     * Both shadow colors start at 0 until they are set.
     */
    private long ambientShadowColor;
    private long spotShadowColor;
    private int renderMode;
    /**
     * Only setChangedFlags replaces this value, always as a whole; no setter ORs bits into it.
     */
    private int changedFlags;
    private int compositingStrategy;

    /**
     * The density is final, so a layer that needs a different density needs a new scope.
     */
    public LayerScope(ScreenDensity graphicsDensity) { this.graphicsDensity = graphicsDensity; }

    public ScreenDensity getGraphicsDensity() { return graphicsDensity; }
    public float getScaleX() { return scaleX; }
    public void setScaleX(float scaleX) { this.scaleX = scaleX; }
    public float getScaleY() { return scaleY; }
    public void setScaleY(float scaleY) { this.scaleY = scaleY; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getShadowElevation() { return shadowElevation; }
    public void setShadowElevation(float shadowElevation) { this.shadowElevation = shadowElevation; }
    public float getRotationZ() { return rotationZ; }
    public void setRotationZ(float rotationZ) { this.rotationZ = rotationZ; }
    public float getCameraDistance() { return cameraDistance; }
    public void setCameraDistance(float cameraDistance) { this.cameraDistance = cameraDistance; }
    public Object getShape() { return shape; }
    public void setShape(Object shape) { this.shape = shape; }
    public boolean getClip() { return clip; }
    public void setClip(boolean clip) { this.clip = clip; }
    public long getAmbientShadowColor() { return ambientShadowColor; }
    public void setAmbientShadowColor(long color) { this.ambientShadowColor = color; }
    public long getSpotShadowColor() { return spotShadowColor; }
    public void setSpotShadowColor(long color) { this.spotShadowColor = color; }
    public int getRenderMode() { return renderMode; }
    public void setRenderMode(int renderMode) { this.renderMode = renderMode; }
    public int getChangedFlags() { return changedFlags; }
    /**
     * Overwrites every bit, so to add a flag, read getChangedFlags first and OR the new bit into
     * it.
     */
    public void setChangedFlags(int changedFlags) { this.changedFlags = changedFlags; }
    public int getCompositingStrategy() { return compositingStrategy; }
    public void setCompositingStrategy(int strategy) { this.compositingStrategy = strategy; }
}
