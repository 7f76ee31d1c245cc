/*
 * Builds a ring of 361 points that share the center's chroma and tone at whole hues 0 through 360,
 * scores each one with computeScore, and uses those scores to pick a spread of neighbors and a
 * single best match. getCircle, getScores and getSorted fill their fields on the first call and
 * return the stored result after that. getScores and getSorted both build on getCircle, and
 * getHighest, getLowest and getRelativePosition read the sorted list and the score map. Only the
 * center and the ring's points have scores, so every score lookup has to use one of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AngleRing {
    public final ZoomLevel center;
    /**
     * Lazy caches that stay null until the matching getter first fills them.
     */
    public List<ZoomLevel> sortedPoints;
    public List<ZoomLevel> circlePoints;
    public Map<ZoomLevel, Double> scoreMap;
    public ZoomLevel cachedBest;

    /**
     * Always throws, so an instance can only be built from a center point.
     */
    public AngleRing() {
        throw new UnsupportedOperationException();
    }

    public AngleRing(ZoomLevel center) {
        this.center = center;
    }

    // Checks whether the angle lies on the arc from start to end, wrapping past 360.
    public static boolean isAngleBetween(double angle, double start, double end) {
        if (start < end) {
            return start <= angle && angle <= end;
        }
        // This branch handles a wrapped arc. For example, with start 300 and end 30, an angle of
        // 10 passes because it is <= end. Equal start and end also land here and accept every
        // angle, so the arc becomes the whole circle.
        return start <= angle || angle <= end;
    }

    /**
     * The score grows with the distance of components 1 and 2 from the origin and peaks when their
     * angle is 50 degrees. For example, angle 50 and distance 100 give -0.5 + 0.02 * 138.0 * 1 ≈
     * 2.26, while angle 230 gives about -3.26.
     */
    public static double computeScore(ZoomLevel latLng) {
        double[] elements = ColorConversions.toComponents(latLng.toInt());
        double magnitude = MathUtils.normalizeDegrees(Math.toDegrees(Math.atan2(elements[2], elements[1])));
        double relativeAngle = MathUtils.normalizeDegrees(magnitude - 50.0);
        double expandedMag = Math.hypot(elements[1], elements[2]);
        return (-0.5) + (0.02 * Math.pow(expandedMag, 1.07) * Math.cos(Math.toRadians(relativeAngle)));
    }

    public double getRelativePosition(ZoomLevel item) {
        double max = getScores().get(getHighest()) - getScores().get(getLowest());
        double part = getScores().get(item) - getScores().get(getLowest());
        // Maps the lowest score to 0 and the highest to 1. When every score is equal, the result
        // is 0.5 instead of a division by zero.
        return max == 0.0 ? 0.5 : part / max;
    }

    public final Map<ZoomLevel, Double> getScores() {
        if (scoreMap != null) {
            return scoreMap;
        }
        List<ZoomLevel> allPoints = new ArrayList<>(getCircle());
        allPoints.add(center);
        Map<ZoomLevel, Double> result = new HashMap<>();
        for (ZoomLevel item : allPoints) {
            result.put(item, computeScore(item));
        }
        scoreMap = result;
        return result;
    }

    public final ZoomLevel getHighest() {
        return getSorted().get(getSorted().size() - 1);
    }

    public final ZoomLevel getLowest() {
        return getSorted().get(0);
    }

    public List<ZoomLevel> getDefaultNeighbors() {
        return pickNeighbors(5, 12);
    }

    public List<ZoomLevel> pickNeighbors(int total, int step) {
        // A point's index in the circle list equals its hue, so the center's rounded hue finds the
        // matching ring point.
        int startIdx = (int) Math.round(center.getHue());
        ZoomLevel startItem = getCircle().get(startIdx);
        List<ZoomLevel> result = new ArrayList<>();
        double totalDifference = 0.0;
        double prevPos = getRelativePosition(startItem);

        // Sums the absolute change in relative position over one full lap from the start hue. The
        // first step compares the start point with itself and adds nothing.
        for (int i = 0; i < 360; i++) {
            int idx = MathUtils.normalizeDegreesInt(startIdx + i);
            double pos = getRelativePosition(getCircle().get(idx));
            totalDifference += Math.abs(pos - prevPos);
            prevPos = pos;
        }

        result.add(startItem);
        // Splits that total into step equal shares. The walk below adds the current candidate each
        // time the accumulated change reaches the next share, so a large jump can add the same
        // point more than once.
        double perStep = totalDifference / step;
        double runningDiff = 0.0;
        double lastPos = getRelativePosition(startItem);
        int offset = 1;

        while (result.size() < step) {
            int idx = MathUtils.normalizeDegreesInt(startIdx + offset);
            ZoomLevel candidate = getCircle().get(idx);
            double pos = getRelativePosition(candidate);
            runningDiff += Math.abs(pos - lastPos);

            boolean indexSatisfied = runningDiff >= result.size() * perStep;
            int indexAddend = 1;
            while (indexSatisfied && result.size() < step) {
                result.add(candidate);
                indexSatisfied = runningDiff >= (result.size() + indexAddend) * perStep;
                indexAddend++;
            }

            offset++;
            lastPos = pos;

            // After a full lap, the remaining slots are filled with the last candidate so that
            // result reaches step entries.
            if (offset > 360) {
                while (result.size() < step) {
                    result.add(candidate);
                }
                break;
            }
        }

        List<ZoomLevel> droppedItems = new ArrayList<>();
        droppedItems.add(center);

        // With total 5 and step 12, half is 2. The loops prepend result[11] and then result[10],
        // then append result[1] and result[2], giving [r10, r11, center, r1, r2]. The center
        // itself sits in the middle instead of result[0].
        int half = (int) Math.floor((total - 1.0) / 2.0);

        for (int i = 1; i < half + 1; i++) {
            int negIdx = 0 - i;
            // Wraps negative offsets back from the end of result. The modulo below covers a total
            // larger than result.
            while (negIdx < 0) {
                negIdx += result.size();
            }
            if (negIdx >= result.size()) {
                negIdx %= result.size();
            }
            droppedItems.add(0, result.get(negIdx));
        }

        for (int i = 1; i < total - half; i++) {
            int absIdx = i;
            while (absIdx < 0) {
                absIdx += result.size();
            }
            if (absIdx >= result.size()) {
                absIdx %= result.size();
            }
            droppedItems.add(result.get(absIdx));
        }

        return droppedItems;
    }

    public ZoomLevel getBest() {
        if (cachedBest != null) {
            return cachedBest;
        }
        double lowPos = getLowest().getHue();
        double lowScore = getScores().get(getLowest());
        double highPos = getHighest().getHue();
        double highScore = getScores().get(getHighest());
        double scoreDiff = highScore - lowScore;
        // If the center's hue lies on the arc from the lowest to the highest scorer, the search
        // runs over the opposite arc, from the highest back to the lowest.
        boolean swapped = isAngleBetween(center.getHue(), lowPos, highPos);
        double start = swapped ? highPos : lowPos;
        double end = swapped ? lowPos : highPos;
        ZoomLevel bestItem = getCircle().get((int) Math.round(center.getHue()));
        // The target mirrors the center's relative position, so a center at 0.2 looks for the
        // point that scores 0.8 on the chosen arc.
        double centerRatio = 1.0 - getRelativePosition(center);
        // If all scores match, scoreDiff is 0 and every normalized score is NaN. No comparison
        // then succeeds, and the ring point at the center's hue is kept.
        double bestDiff = 1000.0;

        for (double i = 0.0; i <= 360.0; i++) {
            double pos = MathUtils.normalizeDegrees(i * 1.0 + start);
            if (isAngleBetween(pos, start, end)) {
                ZoomLevel item = getCircle().get((int) Math.round(pos));
                double score = (getScores().get(item) - lowScore) / scoreDiff;
                double diff = Math.abs(centerRatio - score);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    bestItem = item;
                }
            }
        }

        cachedBest = bestItem;
        return bestItem;
    }

    public final List<ZoomLevel> getSorted() {
        if (sortedPoints != null) {
            return sortedPoints;
        }
        List<ZoomLevel> circle = new ArrayList<>(getCircle());
        circle.add(center);
        // Sorts ascending by score, so getLowest reads index 0 and getHighest reads the last
        // index. The center is sorted in with the ring points.
        Collections.sort(circle, Comparator.comparing((latLng) -> getScores().get(latLng), Double::compareTo));
        sortedPoints = circle;
        return circle;
    }

    public final List<ZoomLevel> getCircle() {
        if (circlePoints != null) {
            return circlePoints;
        }
        List<ZoomLevel> result = new ArrayList<>();
        // The inclusive bound yields 361 points, with hues 0 and 360 both present, which keeps
        // each list index equal to its hue.
        for (double i = 0.0; i <= 360.0; i += 1.0) {
            result.add(ZoomLevel.from(i, center.getChroma(), center.getTone()));
        }
        return circlePoints = Collections.unmodifiableList(result);
    }
}
