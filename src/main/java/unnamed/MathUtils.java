/*
 * Clamps a float into [min, max], used to bound animation progress fractions.
 */
package unnamed;

class MathUtils {

    static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        }
        return value;
    }

}
