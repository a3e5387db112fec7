package SoltaRix;

/**
 * The bid server's adspace_type of a slot: the slot's own ad_pos_type (type 1, a template ad, is
 * sent with its size).
 */
public class AdPosTypeMapper {
    public static int map(int adPosType) {
        return adPosType;
    }
}
