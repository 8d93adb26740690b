package com.dalnelor.attachment.photoselecter

import com.dalnelor.attachment.app.weight.photoselecter.ImageCropEngine

/**
 * Crop step for the profile photo grid (free, rectangular ratio). Without the crop screen in this
 * build it behaves like ImageCropEngine: the picked images go on uncropped.
 */
class ImageCropRectangleEngine : ImageCropEngine()
