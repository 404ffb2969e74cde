package user;

/**
 * Resolves the country a number is read in from the number's country hint.
 */
public interface UserInfoDao {
    String getCountryCode(String countryHint);
}
