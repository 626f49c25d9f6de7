package A;

/** Stands for a helper over java.lang.StringBuilder: o appends a string and a char, then returns the text. */
public final class m_2 {
    public static String o(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
