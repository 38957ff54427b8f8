package com.quatevel.projphoto.gpufilter;

import com.quatevel.projphoto.gpufilter.helper.MagicFilterType;

/**
 * The filter group that a sideways slide on the camera preview switches; its listener is told the new filter.
 */
public class SlideGpuFilterGroup {

    public interface OnFilterChangeListener {
        void onFilterChange(MagicFilterType type);
    }
}
