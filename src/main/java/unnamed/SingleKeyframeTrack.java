/*
 * Keyframe track backed by one keyframe, which supplies its start and end progress and is always
 * the current one; the track is never empty.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeTrack implements KeyframeTrack {
   public final Keyframe keyframe;
   public float lastProgress;
   
   public SingleKeyframeTrack(List keyframeList) {
      super();
      this.lastProgress = -1.0f;
      // An empty list throws IndexOutOfBoundsException here; elements after the first are ignored.
      this.keyframe = (Keyframe)keyframeList.get(0);
   }
   
   @Override
   public final boolean isEmpty() {
      return false;
   }
   
   @Override
   public final float getStartProgress() {
      return this.keyframe.getStartProgress();
   }
   
   @Override
   public final boolean isCachedProgress(float lastProgress) {
      // Progress calls 0.5, 0.5, 0.7 return false, true, false; the initial -1 makes the first
      // call report uncached.
      if (this.lastProgress == lastProgress) {
         return true;
      } else {
         this.lastProgress = lastProgress;
         return false;
      }
   }
   
   @Override
   public final float getEndProgress() {
      return this.keyframe.getEndProgress();
   }
   
   @Override
   public final Keyframe getCurrentKeyframe() {
      return this.keyframe;
   }
   
   @Override
   public final boolean isValueChanged(float progress) {
      // Reports a change for any progress unless the keyframe is static.
      return this.keyframe.isStatic() ^ true;
   }
}
