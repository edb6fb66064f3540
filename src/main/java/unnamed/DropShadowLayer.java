/*
 * Turns a drop-shadow effect's five animated properties (color, opacity, direction, distance,
 * radius) into ShadowValues for drawing. The constructor creates one animation per property,
 * listens to each and adds each to layerHost, and any update is forwarded to owner. buildShadow
 * reads the current values, turns direction and distance into an offset, scales opacity by the
 * parent alpha, then maps the result through the given matrix and the inverse of layerHost's
 * transform.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class DropShadowLayer implements Drawable2 {
   public final LayerHost owner;
   public final LayerHost layerHost;
   public final ColorAnimation colorAnimation;
   public final FloatAnimation alphaAnimation;
   public final FloatAnimation rotationAnimation;
   public final FloatAnimation distanceAnimation;
   public final FloatAnimation blurAnimation;
   
   /**
    * Reused buffer for the inverse host transform, created on the first buildShadow call.
    */
   public Matrix shadowMatrix;
   
   public DropShadowLayer(LayerHost owner, LayerHost layerHost, DropShadowEffect dropShadowEffect) {
      this.owner = owner;
      this.layerHost = layerHost;
      
      //注册动画
      (this.colorAnimation = (ColorAnimation)dropShadowEffect.color.createAnimation()).addUpdateListener(this);
      layerHost.addAnimation((Animation)this.colorAnimation);
      
      (this.alphaAnimation = (FloatAnimation)dropShadowEffect.opacity.createAnimation()).addUpdateListener(this);
      layerHost.addAnimation((Animation)this.alphaAnimation);
      
      (this.rotationAnimation = (FloatAnimation)dropShadowEffect.direction.createAnimation()).addUpdateListener(this);
      layerHost.addAnimation((Animation)this.rotationAnimation);
      
      (this.distanceAnimation = (FloatAnimation)dropShadowEffect.distance.createAnimation()).addUpdateListener(this);
      layerHost.addAnimation((Animation)this.distanceAnimation);
      
      (this.blurAnimation = (FloatAnimation)dropShadowEffect.radius.createAnimation()).addUpdateListener(this);
      layerHost.addAnimation((Animation)this.blurAnimation);
   }
   
   public final ShadowValues buildShadow(Matrix matrix, int parentAlpha) {
      // 角度转弧度
      float angle = this.rotationAnimation.getFloatValue() * 0.017453292f;
      float distance = (Float)this.distanceAnimation.getValue();
      double angleRadians = (double) angle;
      // Direction 0 gives dx 0 and dy = -distance, because cos(angle + PI) equals -cos(angle);
      // direction 90 gives dx = distance and dy about 0.
      float dx = (float) Math.sin(angleRadians) * distance;
      float dy = (float) Math.cos(angleRadians + Math.PI) * distance;
      float floatValue = (Float)this.blurAnimation.getValue();
      int intValue = (Integer)this.colorAnimation.getValue();
      // Opacity is scaled by parentAlpha over 255, so opacity 128 with parentAlpha 128 gives
      // round(64.25) = 64; the color's own alpha channel is dropped.
      int color = Color.argb(
         Math.round(((Float)this.alphaAnimation.getValue()).floatValue() * (float)parentAlpha / 255.0f), 
         Color.red(intValue),
         Color.green(intValue), 
         Color.blue(intValue));
      
      ShadowValues shadowValues = new ShadowValues();
      // Blur radius is cut to a third, e.g. 30 becomes 9.9.
      shadowValues.radius = floatValue * 0.33f;
      shadowValues.dx = dx;
      shadowValues.dy = dy;
      shadowValues.color = color;
      shadowValues.cache = null;
      shadowValues.applyMatrix(matrix);
      
      if (this.shadowMatrix == null) {
         this.shadowMatrix = new Matrix();
      }
      
      // The inverse is written into the reused shadowMatrix and applied after matrix.
      this.layerHost.transform.getMatrix().invert(this.shadowMatrix);
      shadowValues.applyMatrix(this.shadowMatrix);
      
      return shadowValues;
   }
   
   @Override
   public final void onValueChanged() {
      this.owner.onValueChanged();
   }
   
   /**
    * Only the alpha animation receives the callback, wrapped with 0 as its first argument.
    */
   public final void setValueCallback(ValueCallback valueCallback) {
      WrappedValueCallback wrappedCallback = new WrappedValueCallback(0, valueCallback);
      this.alphaAnimation.setValueCallback(wrappedCallback);
   }
}
