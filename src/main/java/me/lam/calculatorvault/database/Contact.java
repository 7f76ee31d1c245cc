/*
 * Holds one CONTACT row: a nullable id plus eleven text fields that ContactDao stores one per
 * column. All fields are plain strings with no parsing, so birthday is kept as whatever string it
 * holds. Contacts cross screens through Java serialization, and toString builds a short multi-line
 * summary from four of the fields.
 */
package me.lam.calculatorvault.database;

import java.io.Serializable;

/**
 * A contact; Serializable so the editor can receive it as an intent extra.
 */
public class Contact implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable after compatible changes to the class.
     * Changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private String nick;
    private String phone;
    private String email;
    private String birthday;
    private String address;
    private String facebook;
    private String twitter;
    private String weChat;
    private String qq;
    private String note;

    public Contact() {
    }

    /**
     * Argument order matches the CONTACT column order, which ContactDao.readEntity relies on when
     * it passes cursor values by position.
     */
    public Contact(Long id, String name, String nick, String phone, String email, String birthday, String address, String facebook, String twitter, String weChat, String qq, String note) {
        this.id = id;
        this.name = name;
        this.nick = nick;
        this.phone = phone;
        this.email = email;
        this.birthday = birthday;
        this.address = address;
        this.facebook = facebook;
        this.twitter = twitter;
        this.weChat = weChat;
        this.qq = qq;
        this.note = note;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Name, nick, phone and e-mail, which the contacts search matches against.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only these four fields are joined, each followed by a newline. Null fields are skipped
        // rather than printed as "null".
        for (String value : new String[]{name, nick, phone, email}) {
            if (value != null) {
                builder.append(value).append('\n');
            }
        }
        // Trimming drops the trailing newline. Name "Ann", phone "555" and a null nick and email
        // give "Ann\n555"; with all four null the result is empty.
        return builder.toString().trim();
    }

}
