package unnamed;

/**
 * An adapter that names the section of each position, for the letter indicator of the contacts
 * scroll bar (materialscrollbar's nameable-adapter role).
 */
public interface SectionCharacterProvider {
    Character getSectionCharacter(int position);
}
