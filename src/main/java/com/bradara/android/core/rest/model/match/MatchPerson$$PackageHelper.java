/*
 * Static getters and setters that read and assign the role and roleDisplayName fields of a given
 * MatchPerson directly, with no mapping or checks; a null receiver throws NullPointerException.
 */
package com.bradara.android.core.rest.model.match;

public class MatchPerson$$PackageHelper {

	public static MatchPerson.Role accessMatchPerson$FG$role(MatchPerson receiver) {
		return receiver.role;
	}

	public static String accessMatchPerson$FG$roleDisplayName(MatchPerson receiver) {
		return receiver.roleDisplayName;
	}

	public static void accessMatchPerson$FS$role(MatchPerson receiver, MatchPerson.Role role) {
		receiver.role = role;
	}

	public static void accessMatchPerson$FS$roleDisplayName(MatchPerson receiver, String roleDisplayName) {
		receiver.roleDisplayName = roleDisplayName;
	}

}
