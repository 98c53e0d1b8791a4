/*
 * Click callback for one artwork grid cell: it turns row and column into a flat index and passes
 * the full image list along.
 */
package com.torririo.seriesorganizer.desktop.details

import com.torririo.seriesorganizer.domain.model.MediaArtworkImage

private class DesktopArtworkImageClick(
    private val onImageSelected: (List<MediaArtworkImage>, Int) -> Unit,
    private val images: List<MediaArtworkImage>,
    private val rowIndex: Int,
    private val columns: Int,
    private val columnIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Row-major index, e.g. 3 columns, row 2, column 1 gives 2*3+1 = 7.
        onImageSelected(images, rowIndex * columns + columnIndex)
    }
}
