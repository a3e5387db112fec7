package SoltaRix;

/**
 * Another name of AppContextHolder (README, joined names).
 */
public class AppContext extends AppContextHolder {
}
