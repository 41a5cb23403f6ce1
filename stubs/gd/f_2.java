// Stand-in for the shrunk builder that the Clerk configuration lambdas receive.
package gd;

public class f_2 {
}
