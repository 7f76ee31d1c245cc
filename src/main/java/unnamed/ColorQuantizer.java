/*
 * Reduces an array of pixel ints to a small set of representative colors with a count-weighted
 * k-means. Duplicate pixels are first collapsed into unique points, each with a count. Each point
 * starts in a random cluster seeded from startingClusters. Up to ten passes then reassign points
 * to nearer centers and recompute weighted means. The result maps each non-empty cluster's color
 * to the number of input pixels it covers.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

@ApiScope(ApiScope.Scope2.LIBRARY_GROUP)
public final class ColorQuantizer {
    public static final double DISTANCE_THRESHOLD = 3.0d;
    public static final int MAX_ITERATIONS = 10;

    public static final class IndexedDistance implements Comparable<IndexedDistance> {
        public double distance = -1.0d;
        public int index = -1;

        @Override
        public int compareTo(IndexedDistance indexedDistance) {
            return Double.valueOf(this.distance).compareTo(Double.valueOf(indexedDistance.distance));
        }
    }

    /**
     * For example, pixels {P, P, Q} with maxColors 5 and starting clusters {P, Q} give two unique
     * points with counts 2 and 1, and clusterCount = min(5, 2, 2) = 2.
     */
    public static Map<Integer, Integer> quantize(int[] inputPixels, int[] startingClusters, int maxColors) {
        // The fixed seed makes the random starting assignments, and so the output, repeat for the
        // same input.
        Random random = new Random(272008L);
        Map<Integer, Integer> pixelToCount = new LinkedHashMap<>();
        double[][] points = new double[inputPixels.length][];
        int[] uniquePixels = new int[inputPixels.length];
        ColorPointConverter converter = new DefaultPointConverter();
        int pointCount = 0;
        for (int i = 0; i < inputPixels.length; i++) {
            int pixel = inputPixels[i];
            // LinkedHashMap keeps first-seen order, and points and uniquePixels are filled in that
            // same order. Index i in points, uniquePixels and counts therefore always refers to
            // the same unique pixel.
            Integer count = pixelToCount.get(pixel);
            if (count == null) {
                points[pointCount] = converter.fromColor(pixel);
                uniquePixels[pointCount] = pixel;
                pointCount++;
                pixelToCount.put(pixel, 1);
            } else {
                pixelToCount.put(pixel, count.intValue() + 1);
            }
        }
        int[] counts = new int[pointCount];
        for (int i = 0; i < pointCount; i++) {
            counts[i] = pixelToCount.get(uniquePixels[i]);
        }
        // The number of clusters never exceeds maxColors or the number of unique pixels. It also
        // never exceeds the number of starting clusters when any are given.
        int clusterCount = Math.min(maxColors, pointCount);
        if (startingClusters.length != 0) {
            clusterCount = Math.min(clusterCount, startingClusters.length);
        }
        double[][] clusters = new double[clusterCount][];
        int clustersCreated = 0;
        for (int i = 0; i < Math.min(startingClusters.length, clusterCount); i++) {
            clusters[i] = converter.fromColor(startingClusters[i]);
            clustersCreated++;
        }
        int additionalClustersNeeded = clusterCount - clustersCreated;
        if (additionalClustersNeeded > 0) {
            // no additional clusters are generated here
            for (int i = 0; i < additionalClustersNeeded; i++) {
            }
        }
        // Each point starts in a random cluster, not its nearest one. The first pass's
        // reassignment corrects this.
        int[] clusterIndices = new int[pointCount];
        for (int i = 0; i < pointCount; i++) {
            clusterIndices[i] = random.nextInt(clusterCount);
        }
        int[][] indexMatrix = new int[clusterCount][];
        for (int i = 0; i < clusterCount; i++) {
            indexMatrix[i] = new int[clusterCount];
        }
        IndexedDistance[][] distanceToIndexMatrix = new IndexedDistance[clusterCount][];
        for (int i = 0; i < clusterCount; i++) {
            distanceToIndexMatrix[i] = new IndexedDistance[clusterCount];
            for (int j = 0; j < clusterCount; j++) {
                distanceToIndexMatrix[i][j] = new IndexedDistance();
            }
        }
        int[] pixelCountSums = new int[clusterCount];
        // The bound 10 matches MAX_ITERATIONS.
        for (int iteration = 0; iteration < 10; iteration++) {
            for (int i = 0; i < clusterCount; i++) {
                for (int j = i + 1; j < clusterCount; j++) {
                    double distance = converter.distance(clusters[i], clusters[j]);
                    IndexedDistance lower = distanceToIndexMatrix[j][i];
                    lower.distance = distance;
                    lower.index = i;
                    IndexedDistance upper = distanceToIndexMatrix[i][j];
                    upper.distance = distance;
                    upper.index = j;
                }
                // Row i is sorted by distance after its pairs with later clusters are written in
                // this pass. The assignment step below reads the sorted row.
                Arrays.sort(distanceToIndexMatrix[i]);
                for (int j = 0; j < clusterCount; j++) {
                    indexMatrix[i][j] = distanceToIndexMatrix[i][j].index;
                }
            }
            int pointsMoved = 0;
            for (int i = 0; i < pointCount; i++) {
                double[] point = points[i];
                int previousClusterIndex = clusterIndices[i];
                double previousDistance = converter.distance(point, clusters[previousClusterIndex]);
                double minimumDistance = previousDistance;
                int newClusterIndex = -1;
                for (int j = 0; j < clusterCount; j++) {
                    // clusters far from the current one cannot be closer to the point
                    if (!(distanceToIndexMatrix[previousClusterIndex][j].distance >= 4.0d * previousDistance)) {
                        double distance = converter.distance(point, clusters[j]);
                        if (distance < minimumDistance) {
                            minimumDistance = distance;
                            newClusterIndex = j;
                        }
                    }
                }
                // A point moves only when a closer cluster was found and the square roots of the
                // two distances differ by more than 3.0. For example, distances 100 and 36 give
                // roots 10 and 6, a gap of 4, so the point moves. Distances 100 and 64 give a gap
                // of 2, so the point stays.
                if (newClusterIndex != -1 && Math.abs(Math.sqrt(minimumDistance) - Math.sqrt(previousDistance)) > DISTANCE_THRESHOLD) {
                    pointsMoved++;
                    clusterIndices[i] = newClusterIndex;
                }
            }
            // The first pass always recomputes the centers, because the starting assignment was
            // random. After that, a pass with no moves ends the loop early.
            if (pointsMoved == 0 && iteration != 0) {
                break;
            }
            double[] componentASums = new double[clusterCount];
            double[] componentBSums = new double[clusterCount];
            double[] componentCSums = new double[clusterCount];
            // The counts are reset in each pass and kept after the loop. The final map therefore
            // uses the counts from the last center update.
            Arrays.fill(pixelCountSums, 0);
            for (int i = 0; i < pointCount; i++) {
                int clusterIndex = clusterIndices[i];
                double[] point = points[i];
                int count = counts[i];
                // Each unique point is weighted by its pixel count, so a color seen five times
                // pulls its center five times as hard as a color seen once.
                pixelCountSums[clusterIndex] += count;
                componentASums[clusterIndex] += point[0] * count;
                componentBSums[clusterIndex] += point[1] * count;
                componentCSums[clusterIndex] += point[2] * count;
            }
            for (int i = 0; i < clusterCount; i++) {
                int count = pixelCountSums[i];
                // An empty cluster is reset to the origin. Its count stays zero, so the final loop
                // leaves it out.
                if (count == 0) {
                    clusters[i] = new double[]{0.0d, 0.0d, 0.0d};
                } else {
                    double a = componentASums[i] / count;
                    double b = componentBSums[i] / count;
                    double c = componentCSums[i] / count;
                    double[] cluster = clusters[i];
                    cluster[0] = a;
                    cluster[1] = b;
                    cluster[2] = c;
                }
            }
        }
        // When two clusters convert to the same color, only the first cluster's count is kept. The
        // later count is dropped, not added.
        Map<Integer, Integer> colorToCount = new LinkedHashMap<>();
        for (int i = 0; i < clusterCount; i++) {
            int count = pixelCountSums[i];
            if (count != 0) {
                int color = converter.toColor(clusters[i]);
                if (!colorToCount.containsKey(color)) {
                    colorToCount.put(color, count);
                }
            }
        }
        return colorToCount;
    }
}
