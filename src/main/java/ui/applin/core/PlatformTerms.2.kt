package ui.applin.core

/**
 * Abstract with no abstract members, so it is never instantiated; the text is read through the
 * companion as PlatformTerms.termsText3.
 */
abstract class PlatformTerms {
    /**
     * Companion members compile to static state, so termsText3 is initialized once, when
     * PlatformTerms is first used, and shared by every caller in the process.
     */
    companion object{
        // Full terms-of-use text in German, split into "####" sections.
        var termsText3 = "Willkommen auf der Nexora App Builder Plattform. Dieser Abschnitt enthält das vollständige Regelwerk und die Nutzungsbedingungen der Nexora Software-Lizenz v2 für die Nutzung der leistungsstarken Plattform Nexora. Zur besseren Übersicht sind diese Bedingungen in verschiedene Abschnitte unterteilt. Klicken Sie einfach auf jeden Abschnitt, um detaillierte Erklärungen und spezifische Bedingungen zu sehen. Durch das Lesen dieser Regeln verstehen Sie Ihre Rechte und Pflichten bei der Nutzung von Nexora und profitieren von einer transparenten und sicheren Erfahrung.\n" +
                "#### Registrierung für den Nexora App Builder\n" +
                "Dieser Abschnitt beschreibt alle Regeln und Bedingungen bezüglich der Registrierung und Anmeldung im Nexora App Builder sowie in den damit erstellten Apps. Die Annahme dieser Bedingungen ist verpflichtend, um Nexora-Dienste nutzen zu können. Sie können sich nur registrieren und auf das System zugreifen, nachdem Sie der Nexora Software-Lizenz v2 vollständig zugestimmt haben. Die Einhaltung dieser Regeln gilt für alle Nexora-Tools, einschließlich Nexora View und allen Diensten und Produkten des Nexora-Teams.\n" +
                "#### Erstellen eines Benutzerkontos\n" +
                "Für die Registrierung im Nexora App Builder müssen Sie zunächst grundlegende Informationen angeben, darunter Ihren vollständigen Namen, eine eindeutige und unveränderliche E-Mail-Adresse sowie ein Passwort. Nach der Erstregistrierung werden Sie gebeten, weitere Angaben zu machen.\n" +
                "#### Verwendung von Nexora-Konten in Nexora-Apps\n" +
                "Mit der Anmeldung stimmen Sie zu, Ihr Nexora-Konto für den Login in allen mit der Plattform erstellten Apps zu nutzen. Ihr Konto fungiert als Zugangstor, dabei werden keine persönlichen Daten an die App-Ersteller weitergegeben. Wenn Sie sich über eine App registrieren, wird automatisch ein Nexora-Konto für Sie erstellt, sodass Sie sich nicht erneut registrieren müssen, um andere Apps zu nutzen.\n" +
                "#### Schneller und einfacher Zugriff auf Nexora-Apps\n" +
                "Zukünftige Versionen des Nexora App Builders werden den App-Zugriff vereinfachen. Sobald Nexora oder Nexora View installiert ist, erkennt das System dies und ermöglicht eine Anmeldung mit wenigen einfachen Schritten, um sowohl Benutzerfreundlichkeit als auch hohe Sicherheit zu gewährleisten.\n" +
                "#### Vertraulichkeit und Datenschutz\n" +
                "Ihre Daten bei Nexora werden nach höchsten Sicherheitsstandards verschlüsselt und teilweise offline gespeichert, um die Kontrolle bei den Nutzern zu belassen. Alle Aktivitäten bleiben privat, sofern sie nicht notwendig sind (z. B. Support-Tickets, dynamische Inhalte, Transaktionen). Persönliche Daten wie E-Mail und Profilbild werden nicht an Dritte verkauft, weder an Regierungen noch an Unternehmen.\n" +
                "#### Nexora Software-Lizenz (NSL)\n" +
                "Dieser Abschnitt regelt die legale Nutzung, Veröffentlichungsrechte, Änderungen, Distribution und kommerzielle Bedingungen für Nexora und die damit erstellten Apps. Alle Apps können unter der Nexora Software-Lizenz v2 vertrieben werden, die die Nutzungsbedingungen und Urheberrechtsbeschränkungen klar definiert.\n" +
                "#### Geistiges Eigentum und Verwendung des Nexora Namens/Logos\n" +
                "Das gesamte geistige Eigentum von Nexora Studio, Nexora View und verwandten Tools gehört dem Nexora-Team. App-Ersteller dürfen den Namen, das Logo oder ähnliche Kennzeichen von Nexora nicht ohne schriftliche Genehmigung verwenden. Diese Regeln schützen die Markenidentität von Nexora.\n" +
                "#### Projekt-Richtlinien\n" +
                "Alle auf Nexora erstellten Projekte unterliegen den internen Regeln der Plattform. Vorrang bei Markennamen und Logos hat derjenige, der zuerst registriert. Verstöße können zur Projektbeendigung oder Kontosperrung führen.\n" +
                "#### Reverse Engineering und Plattform-Sicherheit\n" +
                "Apps, die mit Nexora erstellt wurden, gelten als geschlossene Systeme. Der Quellcode ist Eigentum von Nexora und jede Form von Reverse Engineering oder unautorisierter Änderung ist verboten. Verstöße führen zu Kontosperrung.\n" +
                "#### App-Dateien und Veröffentlichungsregeln\n" +
                "Ursprüngliche App-Dateien basieren auf JSON und sind ohne Programmierung editierbar. Endprodukte werden als .app-Dateien oder über die Cloud verteilt. Für jede Datei muss eine Lizenz festgelegt werden; wenn nicht manuell gesetzt, gilt standardmäßig die Nexora Software-Lizenz.\n" +
                "#### Rechte der Ersteller und Inhalte innerhalb der App\n" +
                "Jede App hat einen rechtlichen oder realen Ersteller, und die Inhalte gehören diesem. Ohne ausdrückliche Genehmigung darf niemand Inhalte verändern, verbreiten oder verkaufen. Verstöße können rechtliche Folgen haben.\n" +
                "#### Veröffentlichung und Duplizierung\n" +
                "Apps dürfen nur von ihren Erstellern veröffentlicht werden. Weiterverbreitung ohne Erlaubnis ist verboten. Wird eine andere Lizenz durch den Ersteller gewählt, gelten deren Bedingungen.\n" +
                "#### Verkauf und Änderungen von Templates\n" +
                "Ersteller dürfen Templates legal verkaufen und verändern, wenn sie entsprechende Rechte oder Tokens besitzen. Jedes Template muss einzeln gekauft werden. Änderungen an Templates sind nur unter schriftlich festgelegten Lizenzbedingungen erlaubt.\n" +
                "#### Nexora Wallet\n" +
                "Die Nexora Wallet ist ein digitales Werkzeug für In-App-Zahlungen. Sie unterstützt Veröffentlichungsgebühren, Cloud-Kosten und Messaging-Dienste. Ein zentrales Wallet für Entwickler wird bald verfügbar sein, um die Nutzung über mehrere Apps hinweg zu ermöglichen.\n" +
                "#### Wallet in Nexora-Apps\n" +
                "Wallets innerhalb von Apps funktionieren unabhängig voneinander. Guthaben, das in einer App aufgeladen wird, gilt nur dort. Übertragungen zwischen Apps oder auf den Nexora Builder sind nicht erlaubt.\n" +
                "#### Nicht erstattungsfähiges Wallet-Guthaben\n" +
                "Einmal aufgeladenes Guthaben ist nicht rückerstattbar. Dies dient der Klarheit und finanziellen Transparenz. Laden Sie Guthaben nur auf, wenn Sie es sicher nutzen wollen.\n" +
                "#### App-Veröffentlichungsregeln\n" +
                "Apps müssen ordnungsgemäß gestaltet sein und dürfen keine Test- oder unangemessenen Inhalte enthalten, bevor sie veröffentlicht werden. Apps mit ungeeigneten Inhalten werden abgelehnt und die Gründe erläutert. Abgelehnte Apps können offline, aber nicht über die Cloud veröffentlicht werden.\n" +
                "#### Richtige UI/UX Gestaltung\n" +
                "Apps müssen gut strukturiert sein mit logischen Bildschirmverknüpfungen. Schlechtes Design führt zur Ablehnung für Cloud-Veröffentlichung, erlaubt aber Offline-Verteilung.\n" +
                "#### Einhaltung der NSL-Regeln\n" +
                "Sie müssen alle NSL-Regeln vor der Veröffentlichung einhalten. Bei Verstößen wird Ihre App abgelehnt, mit Begründung. Offline-Dateien bleiben zugänglich.\n" +
                "#### Pflicht zum App-Logo\n" +
                "Apps benötigen ein Logo für die .apk-Veröffentlichung. Ohne Logo wird die APK-Erstellung gestoppt.\n" +
                "#### Logo-Design-Anfrage für Ihre App\n" +
                "Bei Nexora können Sie die Gestaltung Ihres gewünschten Logos an unser Team übergeben und verschiedene Arten von Logos und Logotypen erhalten. Die Preise sind: Standard-Logotyp $39, Standard-Logo $49, beides zusammen $69.\n" +
                "Vor der Bestellung müssen Sie alle gewünschten Merkmale wie Farbe, Form und Struktur beschreiben sowie Name und Slogan angeben.\n" +
                "Nach Fertigstellung wird das Logo in Ihrer Liste hochgeladen und kann heruntergeladen werden. Änderungswünsche kosten jeweils $9.\n" +
                "#### Schlüssel für In-App-Käufe (falls benötigt)\n" +
                "Wenn Ihre App In-App-Käufe nutzt, müssen gültige Schlüssel konfiguriert sein. Ohne Schlüssel wird die APK-Erstellung blockiert.\n" +
                "#### Fehlerfreie App-Anforderung\n" +
                "Apps müssen auf absturzverursachende Fehler getestet sein. Fehlerhafte Apps werden nicht für die Cloud zugelassen, können aber offline verteilt werden.\n" +
                "#### Plan 1 Veröffentlichung (Nexora App)\n" +
                "Beinhaltet .app-Datei und Link-Verteilung. Kostenlos unter NSL v2. Einnahmen aus In-App-Käufen werden zu 90% an den Ersteller, 10% an Nexora verteilt.\n" +
                "#### Plan 2 Veröffentlichung (Android App)\n" +
                "Beinhaltet APK-Datei. In-App-Käufe werden vollständig vom Entwickler verwaltet. Nexora erhält keine Einnahmen, kann aber Werbung zeigen, von der der Entwickler keinen Anteil bekommt.\n" +
                "#### Plan 3 Veröffentlichung (Android Pro)\n" +
                "Enthält alle Plan-2-Features plus App-Optimierung und keine verpflichtende Werbung. Ermöglicht eine effizientere und kleinere App.\n" +
                "#### Plan 3 Preise\n" +
                "Erstveröffentlichung: $15. Folge-Updates: $5 pro Update.\n" +
                "#### Unterstützte Zahlungs-Gateways\n" +
                "Nexora verwendet Tether (TRC-20) für sichere Transaktionen (10% Nexora, 90% Entwickler).\n" +
                "#### Verwaltung dynamischer Inhalte\n" +
                "Dynamische Inhalte erfordern Internetzugang und können öffentlich oder benutzerspezifisch sein. Sie sind für Inhalte und Rechtmäßigkeit verantwortlich. Nexora haftet nicht, kann aber Projekte mit ungeklärten Verstößen sperren.\n" +
                "#### Verkaufsverwaltung\n" +
                "Transaktionsaufzeichnungen sind im Admin-Panel verfügbar. Digitale Waren müssen sofort über Links geliefert werden. Nichterfüllung führt zur Sperrung von Projekt und Konto.\n" +
                "#### Ticketverwaltung\n" +
                "Tickets sind privat. Sie müssen umfassend und schnell antworten. Inhalte dürfen nicht an Dritte weitergegeben werden.\n" +
                "#### Template-Verkaufsregeln\n" +
                "Template-Verkäufe müssen innerhalb von Nexora erfolgen. Es gibt zwei Methoden: token-basierte und sichere Gateway-Verkäufe. Externe Verkäufe sind illegal.\n" +
                "#### Token-basierte Verkäufe\n" +
                "Sie erstellen ein Token und geben es an Käufer weiter. Verkäufe finden außerhalb von Nexora statt und generieren unabhängige Einnahmen.\n" +
                "#### Sichere Gateway-Verkäufe\n" +
                "Nexora bewirbt Ihr Template in der Suche. Nexora nimmt 10%, Sie erhalten 90%. Höhere Sichtbarkeit und Anti-Piraterie-Schutz sind garantiert.\n" +
                "#### Zwischenhändler-Verkäufe (verboten)\n" +
                "Niemand darf Templates im Auftrag von Erstellern weiterverkaufen – auch nicht mit Erlaubnis. Käufer müssen Token und Verkäuferprofil überprüfen.\n" +
                "#### Messaging-Funktion\n" +
                "Messaging zwischen Nutzern und Erstellern ist über Nexora-registrierte E-Mails erlaubt. Gespräche sind verschlüsselt und privat.\n" +
                "#### Vertraulichkeit beim Messaging\n" +
                "Gespräche sind für Ersteller verborgen, sofern sie nicht direkt involviert sind. Nexora garantiert vollständigen Datenschutz.\n" +
                "#### Messaging-Kosten\n" +
                "Messaging ist kostenpflichtig. Die ersten 100 Nachrichten pro Projekt sind kostenlos. Danach kostet jede Nachricht $0,001. Nachrichten mit Datei/Bild kosten das Dreifache.\n" +
                "#### Aufladung des Messaging-Systems\n" +
                "Jede Nachricht kostet $0,001. Nach Guthabenende kann nicht mehr gesendet werden. Aufladungen sind nicht erstattbar.\n" +
                "#### Nexora Cloud-Funktionalität\n" +
                "Dieser Abschnitt erklärt die Bedingungen für die Nutzung der Nexora Cloud. Diese Regeln erleichtern die Verwendung von Cloud-Diensten zum Hochladen von Inhalten wie Bildern, Dateien, Videos etc. Nexora bietet leichte, leistungsfähige Apps, bei denen Medieninhalte in der Cloud gespeichert werden, um schnelles Laden und universellen Zugriff auf Geräten zu gewährleisten.\n" +
                "#### Kostenlose Cloud-Nutzung bis 100 MB\n" +
                "Wenn Ihre monatliche Cloud-Nutzung unter 100 MB bleibt, ist diese kostenlos.\n" +
                "#### Cloud-Nutzung über 100 MB\n" +
                "Überschreitet die Nutzung 100 MB, werden Kosten pro Gigabyte berechnet, aufgerundet. Beispiel: 3,4 GB Nutzung = 4 GB Berechnung, $5 pro GB.\n" +
                "#### Haftungsausschluss und Nutzungsrichtlinien\n" +
                "Dieser Abschnitt beschreibt Nexoras Nutzungsbedingungen und Haftungsbeschränkungen. Entwickler sind für App-Design, Inhalte und Grafik voll verantwortlich. Nexora haftet nicht vor oder nach Veröffentlichung. Keine Rückerstattungen bei Problemen oder Ablehnung.\n" +
                "#### Beta-Funktionen und Nexora-Verantwortung\n" +
                "Einige Funktionen sind Beta und können instabil oder in Entwicklung sein. Nexora übernimmt keine Haftung für Änderungen oder Fehler in Beta-Features.\n" +
                "#### Einnahmenverteilung und Auszahlungen\n" +
                "In der aktuellen Version werden Einnahmen aus Apps und Template-Verkäufen (nur über Nexoras Zahlungs-Gateway, nicht token-basiert) 10% an Sie und 90% an Nexora verteilt. Einnahmen werden im Nexora Wallet unter „Revenue“ gesammelt. Bei einem Guthaben über $20 Ende des Monats können Auszahlungen beantragt werden. Sie müssen Ihre korrekte Bankkartennummer angeben. Nexora haftet nicht für fehlerhafte Bankdaten — bitte sorgfältig eingeben.\n" +
                "#### Nexora-Werbung\n" +
                "Im **Nexora App Builder** kannst du drei Arten von Werbung registrieren:\n" +
                "- Oben fixierte Textanzeigen\n" +
                "- Unten fixierte Banneranzeigen\n" +
                "- Interstitielle Videoanzeigen\n" +
                "Jede Art von Anzeige wird basierend auf der Anzahl der Impressionen abgerechnet. Die Preise pro Impression sind wie folgt:\n" +
                "- Textanzeigen: **1\u202f\\$** pro Impression\n" +
                "- Banneranzeigen: **2\u202f\\$** pro Impression\n" +
                "- Videoanzeigen: **5\u202f\\$** pro Impression\n"
    }
}
