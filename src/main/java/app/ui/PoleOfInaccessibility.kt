package app.ui

import com.google.android.gms.maps.model.LatLng
import java.util.PriorityQueue

/**
 * Finds the Pole of Inaccessibility for a given polygon. The pole of inaccessibility is the most
 * distant internal point from the polygon outline (not to be confused with the centroid, which is
 * the center of mass).
 */
object PoleOfInaccessibility {

    /**
     * Coordinates are degrees, with x as longitude and y as latitude. With a half-size of h, every
     * point of the cell is within h·√2 of its center. So maxDistance bounds what any point inside
     * could reach. For example, h = 1 gives distance + 1.414.
     */
    class Cell
    /**
     * @param h half the cell size
     */
    (x: Double, y: Double, val h: Double, pointList: List<LatLng>) {
        val x: Double = x  // cell center x
        val y: Double = y  // cell center y
        val distance: Double  // distance from cell center to polygon
        val maxDistance: Double  // maximum distance to polygon within a cell

        init {

            // find if the point is inside the pointList
            var inside = false
            val count = pointList.size
            var i = 0
            // j starts at the last index, so the closing edge from the last point back to the
            // first is tested. The polygon need not repeat its first point.
            var j = count - 1
            while (i < count) {
                val currXLng = pointList[i].longitude
                val currYLat = pointList[i].latitude
                val prevXLng = pointList[j].longitude
                val prevYLat = pointList[j].latitude

                // Even-odd ray casting. An edge toggles inside when it straddles the point's
                // latitude and crosses to the east of the point. Dividing by prevYLat - currYLat
                // is safe because straddling edges never have equal latitudes.
                if (currYLat > y != prevYLat > y &&
                    x < (prevXLng - currXLng) * (y - currYLat) / (prevYLat - currYLat) + currXLng) {
                    inside = !inside
                }
                j = i++
            }

            // find the minimum distance (squared) from the passed point to the pointList
            var minDistSq = java.lang.Double.MAX_VALUE

            var i2 = 0
            var j2 = count - 1
            while (i2 < count) {
                val currXLng = pointList[i2].longitude
                val currYLat = pointList[i2].latitude
                val prevXLng = pointList[j2].longitude
                val prevYLat = pointList[j2].latitude
                var closeX = currXLng
                var closeY = currYLat

                var dx = prevXLng - currXLng
                var dy = prevYLat - currYLat

                // A zero-length edge keeps the closest point at its vertex. A projection with t ≤
                // 0 also leaves it at currXLng/currYLat.
                if (dx != 0.0 || dy != 0.0) {
                    val t = ((x - currXLng) * dx + (y - currYLat) * dy) / (dx * dx + dy * dy)

                    // the projection lies past the end of the segment: the closest point is its end
                    if (t > 1.0) {
                        closeX = prevXLng
                        closeY = prevYLat

                        // the projection lies on the segment: move the closest point along it
                    } else if (t > 0.0) {
                        closeX += dx * t
                        closeY += dy * t
                    }
                }

                dx = x - closeX
                dy = y - closeY
                minDistSq = Math.min(minDistSq, dx * dx + dy * dy)

                j2 = i2++
            }


            // The sign separates the cases: positive inside the polygon, negative outside. An
            // empty list yields -sqrt(Double.MAX_VALUE).
            this.distance = (if (inside) 1 else -1) * Math.sqrt(minDistSq)
            this.maxDistance = distance + Math.sqrt(2.0) * h
        }
    }

    /**
     * Main interface.
     *
     * @param polygon pointList as a list of LatLng objects
     * @return The pole of inaccessibility as a LatLng object.
     */
    fun findPole(polygon: List<LatLng>): LatLng {
        var minX = Double.MAX_VALUE
        var minY = Double.MAX_VALUE
        var maxX = -Double.MAX_VALUE
        var maxY = -Double.MAX_VALUE

        // find the polygon's bounding box
        for (point in polygon) {
            val x = point.longitude
            val y = point.latitude
            minX = minX.coerceAtMost(x)
            minY = minY.coerceAtMost(y)
            maxX = maxX.coerceAtLeast(x)
            maxY = maxY.coerceAtLeast(y)
        }

        val width = maxX - minX
        val height = maxY - minY
        val cellSize = Math.min(width, height)
        var h = cellSize / 2.0

        // A flat bounding box gives zero-sized cells, so the grid search is skipped.
        if (cellSize == 0.0) {
            return LatLng(minY, minX)
        }

        // a priority queue of cells, ordered by the potential max distance in the cell
        val cellQueue = PriorityQueue(Comparator<Cell> { c1, c2 -> java.lang.Double.compare(c2.maxDistance, c1.maxDistance) })

        // cover the entire polygon with cells
        var x = minX
        // The grid starts at the minimum corner and steps by the smaller side, so the last row or
        // column may extend past the box.
        while (x < maxX) {
            var y = minY
            while (y < maxY) {
                cellQueue.add(
                    Cell(
                        x + h,
                        y + h,
                        h,
                        pointList = polygon
                    )
                )
                y += cellSize
            }
            x += cellSize
        }

        // Shoelace centroid. Each term f is twice a signed triangle area, and area sums 3f, that
        // is six times the polygon area. The sign cancels in cx / area, so winding order does not
        // matter. Zero area falls back to the first vertex, which throws on an empty polygon.
        val centroid = polygon.let { polygonElement ->
            var area = 0.0
            var cx = 0.0
            var cy = 0.0

            var i = 0
            var j = polygonElement.size - 1
            val len = polygonElement.size
            while (i < len) {
                val a = polygonElement[i]
                val b = polygonElement[j]

                val ax = a.longitude
                val ay = a.latitude
                val bx = b.longitude
                val by = b.latitude

                val f = ax * by - bx * ay
                cx += (ax + bx) * f
                cy += (ay + by) * f
                area += f * 3.0
                j = i++
            }

            if (area == 0.0) Cell(
                x = polygon[0].longitude,
                y = polygon[0].latitude,
                h = 0.0,
                pointList = polygon
            ) else Cell(
                x = cx / area,
                y = cy / area,
                h = 0.0,
                pointList = polygon
            )
        }

        // Seeding with the better of the centroid and the bounding-box center gives a baseline
        // before any grid cell is polled. With h = 0, their maxDistance equals distance.
        var bestCell = centroid

        val bboxCell = Cell(
            x = minX + width / 2,
            y = minY + height / 2,
            h = 0.0,
            pointList = polygon
        )

        if (bboxCell.distance > bestCell.distance) {
            bestCell = bboxCell
        }

        while (!cellQueue.isEmpty()) {

            // pick the most promising cell from the queue
            val cell = cellQueue.poll()

            // update the best cell if we found a better one
            if (cell!!.distance > bestCell.distance) {
                bestCell = cell
            }

            // do not drill down further if there's no chance of a better solution
            if (cell.maxDistance - bestCell.distance <= 0.0001) continue // degrees: about 11 m

            // split the cell into four cells
            h = cell.h / 2.0
            cellQueue.add(Cell(cell.x - h, cell.y - h, h, pointList = polygon))
            cellQueue.add(Cell(cell.x + h, cell.y - h, h, pointList = polygon))
            cellQueue.add(Cell(cell.x - h, cell.y + h, h, pointList = polygon))
            cellQueue.add(Cell(cell.x + h, cell.y + h, h, pointList = polygon))
        }

        // LatLng takes latitude first, which is y.
        return LatLng(bestCell.y, bestCell.x)
    }
}
