/*
 * Keeps two lookup tables between camera dynamic-range profile values and DynamicRange, filled
 * once in the static block, and uses the reverse table to pick a profile the device supports. Four
 * ranges map to a single value each; both Dolby Vision ranges map to four values each.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// DynamicRangeProfiles 配置值与 DynamicRange 之间的双向映射
public abstract class DynamicRangeMapping {
   public static final HashMap<Long, DynamicRange> longToDynamicRange = new HashMap<>();
   /**
    * List order matters: findSupportedProfile returns the first listed value the device supports.
    */
   public static final HashMap<DynamicRange, List<Long>> dynamicRangeToLongs = new HashMap<>();
   
   static {
      longToDynamicRange.put(1L, DynamicRange.STANDARD);
      dynamicRangeToLongs.put(longToDynamicRange.get(1L), Collections.singletonList(1L));
      longToDynamicRange.put(2L, DynamicRange.HLG10);
      dynamicRangeToLongs.put(longToDynamicRange.get(2L), Collections.singletonList(2L));
      longToDynamicRange.put(4L, DynamicRange.HDR10);
      dynamicRangeToLongs.put(longToDynamicRange.get(4L), Collections.singletonList(4L));
      longToDynamicRange.put(8L, DynamicRange.HDR10_PLUS);
      dynamicRangeToLongs.put(longToDynamicRange.get(8L), Collections.singletonList(8L));
      
      // The same fixed-size list is both iterated for the forward table and stored as the reverse
      // entry, so all four values map back to DOLBY_VISION_10B.
      List<Long> cached64 = Arrays.asList(64L, 128L, 16L, 32L);
      Iterator<Long> iterator = cached64.iterator();
      
      while(iterator.hasNext()) {
         Long profile = (Long)iterator.next();
         longToDynamicRange.put(profile, DynamicRange.DOLBY_VISION_10B);
      }
      dynamicRangeToLongs.put(DynamicRange.DOLBY_VISION_10B, cached64);
      List<Long> cached1024 = Arrays.asList(1024L, 2048L, 256L, 512L);
      Iterator<Long> iterator1 = cached1024.iterator();
      
      while(iterator1.hasNext()) {
         Long profile = (Long)iterator1.next();
         longToDynamicRange.put(profile, DynamicRange.DOLBY_VISION_8B);
      }
      dynamicRangeToLongs.put(DynamicRange.DOLBY_VISION_8B, cached1024);
   }
   
   // 返回第一个设备支持的配置值，没有则返回 null
   public static Long findSupportedProfile(DynamicRange inputDynamicRange, DynamicRangeProfiles dynamicRangeProfiles) {
      // A range with no entry yields null without querying the device; for DOLBY_VISION_10B with
      // supported profiles {16, 128}, checking 64 then 128 returns 128.
      List<Long> cachedLongs = dynamicRangeToLongs.get(inputDynamicRange);
      if (cachedLongs != null) {
         Set<Long> dkp = dynamicRangeProfiles.getSupportedProfiles();
         Iterator<Long> it = cachedLongs.iterator();
         
         while (it.hasNext()) {
            Long next = it.next();
            if (dkp.contains(next)) {
               return next;
            }
         }
      }
      return null;
   }
}
