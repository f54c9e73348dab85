/*
 * Holds two long terms-of-use texts as mutable static strings, one in English and one in German,
 * reached through the companion of an abstract class that has no other members. Each text starts
 * with an untitled intro paragraph, followed by sections in which a line starting with "#### " is
 * the title and the lines up to the next such marker are the body. No code here parses or
 * validates that layout, so any reader that splits on "####" depends on every heading keeping that
 * exact prefix and ending in "\n". Both fields are var and unsynchronized, so one reassignment
 * changes the text every later reader sees.
 */
package ui.applin.core

// Holds the terms and conditions text of the platform.
abstract class PlatformTerms {
    /**
     * The texts sit in the companion because PlatformTerms is abstract and cannot be built with
     * PlatformTerms(). Callers reach them through the class name, for example
     * PlatformTerms.termsText, and need no instance or subclass. The two fields are independent:
     * nothing keeps the English and German versions in sync. Their section lists and wording
     * already differ, with the German intro and advertising sections shaped differently, so code
     * must not assume the nth "####" section of one text matches the nth of the other.
     */
    companion object {
        @JvmField
        var termsText: String =
            "Welcome to the Orvane App Builder platform. " +
                    "This section contains the full set of rules and regulations under the Orvane Software License v2 for using Orvane’s powerful platform. " +
                    "For your convenience, these terms are organized into various sections. Simply click each section to view detailed explanations and specific conditions. " +
                    "By reading these rules, you will understand your rights and responsibilities when using Orvane and benefit from a transparent and secure experience.\n" +

                    // Section: Registering
                    "#### Registering for Orvane App Builder\n" +
                    "This section outlines all rules and conditions related to registering and logging into the Orvane App Builder and apps created with it. " +
                    "Acceptance of these terms is mandatory to use any Orvane services. You can only register and access the system after agreeing fully to the Orvane Software License v2. " +
                    "Compliance with these rules is required across all Orvane tools, including Orvane View and all services and products linked to the Orvane team.\n" +
                    "#### Creating a User Account\n" +
                    "To register on Orvane App Builder, you must first provide your basic information, including full name, a unique and unchangeable email, and a password. " +
                    "Once the initial registration is complete, you’ll be asked to fill in additional details.\n" +
                    "#### Using Orvane Accounts in Orvane-Made Apps\n" +
                    "By signing up, you agree to use your Orvane account to log into all apps made with the platform. Your account acts as a gateway, and none of your personal info is shared with the app creators. " +
                    "If you sign up via any app, an Orvane account is automatically created for you to access all apps without registering again.\n" +
                    "#### Quick and Easy Access to Orvane Apps\n" +
                    "Future versions of Orvane App Builder will simplify app access. Once Orvane or Orvane View is installed, the system will detect it and enable you to log in with just a few simple steps, ensuring both ease of use and high security.\n" +
                    "#### Confidentiality and Privacy\n" +
                    "Your data on Orvane is encrypted with top-tier security standards and stored in part offline for user control. All activities remain private within Orvane unless essential (e.g., support tickets, dynamic content, transactions). " +
                    "Personal data like email and profile picture will not be sold to any third party, including governments or corporations.\n" +

                    // Section: Software License
                    "#### Orvane Software License (ASL)\n" +
                    "This section covers all legal use, publishing rights, modifications, distribution, and commercial terms for Orvane and apps made with it. " +
                    "All apps can be distributed under the Orvane Software License v2, which clearly defines usage conditions and copyright limitations.\n" +
                    "#### Intellectual Property and Use of Orvane Name/Logo\n" +
                    "All intellectual property of Orvane Studio, Orvane View, and related tools belong to the Orvane team. App creators may not use the Orvane name, logo, or similar identifiers without written permission. These rules protect Orvane’s brand identity.\n" +
                    "#### Project Guidelines\n" +
                    "All projects created on Orvane are subject to its internal rules. Priority for brand names and logos is given to the party who registers first. Violations may result in project termination or account suspension.\n" +
                    "#### Reverse Engineering and Platform Security\n" +
                    "Apps created with Orvane are considered closed systems. Source code is proprietary and any reverse engineering or unauthorized modifications are prohibited. Violations will result in account suspension.\n" +
                    "#### App Files and Publishing Rules\n" +
                    "Initial app files are JSON-based and editable without coding. Final products are distributed as .app files or via the cloud. A license must be set for each file; if not set manually, it defaults to the Orvane Software License.\n" +
                    "#### Creator Rights and In-App Content\n" +
                    "All apps have a legal or real creator, and the content belongs to them. Without explicit permission, no one may alter, distribute, or sell this content. Violators may face legal consequences.\n" +
                    "#### Publishing and Duplication\n" +
                    "Apps can only be published by their creators. Redistribution is prohibited without permission. If another license is chosen by the creator, those rules apply.\n" +
                    "#### Template Sales and Modifications\n" +
                    "Creators may legally sell and modify templates with purchased rights or tokens. However, each template must be purchased separately. Changes to templates are only allowed under revised written license terms.\n" +

                    // Section: Wallet
                    "#### Orvane Wallet\n" +
                    "The Orvane Wallet is a digital tool for in-app payments. It supports publishing fees, cloud costs, and messaging services. A central wallet for developers is coming soon, allowing cross-app usage.\n" +
                    "#### Wallet in Orvane Apps\n" +
                    "App wallets work independently. If you top up in one app, the balance is only valid in that app. Transfers between apps or to Orvane Builder are not allowed.\n" +
                    "#### Non-Refundable Wallet Top-Up\n" +
                    "Once topped up, funds are non-refundable. This ensures clarity and financial transparency. Only top-up with firm intention to use.\n" +

                    // Section: Publishing
                    "#### App Publishing Rules\n" +
                    "You must design your app appropriately and ensure no test or inappropriate content exists before publishing. " +
                    "Apps with unsuitable content will be rejected and explained. Rejected apps can still be published offline but not via the cloud.\n" +
                    "#### Proper UI/UX Design\n" +
                    "Apps must be well-structured with logical screen connections. Poor design will result in cloud publishing rejection but allows offline distribution.\n" +
                    "#### Compliance with ASL Rules\n" +
                    "You must comply with all ASL rules before publishing. If you violate them, your app will be rejected with a reason. You can still access offline files.\n" +
                    "#### App Logo Requirement\n" +
                    "Apps must have a logo for .apk publishing. Without one, apk generation will stop.\n" +
                    "#### Logo Design Request for Your App\n" +
                    "On Orvane, you can leave the design of your desired logo to our team and receive various types of logos and logotypes for your app. The price for a standard logotype is $39, a standard logo is $49, and both logo and logotype together cost $69.\n" +
                    "Before placing a logo order, you must describe all your requested features such as color, shape, and desired structure. You should also provide the name and slogan of the logo.\n" +
                    "Once your order is submitted and the logo design is completed, it will be uploaded to your list of ordered logos, from where you can download it.\n" +
                    "If the logo requires changes, you can request modifications. Each requested change costs $9.\n" +
                    "#### In-App Purchase Keys (If Required)\n" +
                    "If your app uses in-app purchases, valid keys must be configured. Without them, apk building will be blocked.\n" +
                    "#### App Error-Free Requirement\n" +
                    "Apps must be tested for errors that cause crashes. Faulty apps won’t be cloud-approved but can still be distributed offline.\n" +

                    // Section: Publishing Plans
                    "#### Plan 1 Publishing (Orvane App)\n" +
                    "Includes .app file and link-based distribution. It's free under ASL v2. In-app purchases share 90% with creator, 10% with Orvane.\n" +
                    "#### Plan 2 Publishing (Android App)\n" +
                    "Includes apk file. In-app purchases are fully managed by you. Orvane takes no revenue but may show ads for which you receive no share.\n" +
                    "#### Plan 3 Publishing (Android Pro)\n" +
                    "Includes all Plan 2 features plus app optimization and no mandatory ads. Allows a more efficient and smaller app version.\n" +
                    "#### Plan 3 Pricing\n" +
                    "Initial publishing: $15. Subsequent: $5 per update.\n" +
                    "#### Supported Payment Gateways\n" +
                    "Orvane uses Tether (TRC-20) for secure transactions (10% Orvane, 90% developer).\n" +

                    // Section: Dynamic Content
                    "#### Managing Dynamic Content\n" +
                    "Dynamic content needs internet access and may be public or user-specific. You’re responsible for content and legal compliance. Orvane is not liable but may block projects with unresolved violations.\n" +
                    "#### Sales Management\n" +
                    "Transaction records are available in your admin panel. Deliver digital goods immediately via links. Failure to deliver leads to project and account suspension.\n" +
                    "#### Ticket Management\n" +
                    "Tickets are private. You must reply thoroughly and quickly. Do not share ticket content with third parties.\n" +

                    // Section: Template Sales
                    "#### Templates and Sales Rules\n" +
                    "Template sales must occur within Orvane. Two methods: token-based and secure gateway sales. External sales are illegal.\n" +
                    "#### Token-Based Sales\n" +
                    "You create a token and give it to buyers. Sales are done outside Orvane. This offers independent revenue.\n" +
                    "#### Secure Gateway Sales\n" +
                    "Orvane promotes your template in search. Orvane takes 10%, and you get 90%. Ensures higher visibility and anti-piracy protection.\n" +
                    "#### Intermediary Sales (Prohibited)\n" +
                    "No one may resell templates on behalf of creators—even with permission. Buyers must verify token and seller profile.\n" +

                    // Section: Messaging
                    "#### Messaging Feature\n" +
                    "Messaging between users and creators is allowed via Orvane-registered emails. Conversations are encrypted and private.\n" +
                    "#### Messaging Confidentiality\n" +
                    "Conversations are hidden from creators unless directly involved. Orvane ensures complete privacy protection.\n" +
                    "#### Messaging Costs\n" +
                    "Messaging is not free. First 100 messages per project are free. Then each message costs $0.001. File/image messages cost triple.\n" +
                    "#### Recharging Messaging System\n" +
                    "Each message costs $0.001. Once balance ends, users can’t send messages. Top-ups are non-refundable.\n" +

                    // Section: Cloud
                    "#### Orvane Cloud Capability\n" +
                    "This section explains the terms and conditions related to the Orvane cloud feature. These rules are specifically designed to streamline the use of Orvane’s cloud services for uploading content such as images, files, videos, and other formats. " +
                    "Since Orvane aims to deliver lightweight, high-performance apps unlike traditional applications, media content is stored in the cloud to ensure faster loading and universal access across devices. " +
                    "Therefore, cloud capability is one of the essential features of the Orvane platform.\n" +
                    "#### Free Cloud Usage Up to 100MB\n" +
                    "If your monthly cloud usage stays below 100MB, it will be free of charge. This allows you to take advantage of cloud services without worrying about additional fees.\n" +
                    "#### Cloud Usage Beyond 100MB\n" +
                    "If your usage exceeds 100MB, the cost will be calculated per gigabyte based on your total usage. For instance, if you use 3.4GB, it will be rounded up to 4GB, and you will be charged $5 per gigabyte.\n" +

                    // Section: Disclaimers
                    "#### Disclaimer and Platform Usage Policy\n" +
                    "This section outlines the terms and conditions for using the Orvane platform. These rules help clarify Orvane’s limitations and your responsibilities when using its services.\n" +
                    "#### Responsibility for App Design\n" +
                    "All aspects of app creation are the full responsibility of the developer, including design, content, and graphics. " +
                    "Orvane is not liable before or after publication. If the app includes issues or was paid for any reason, no refunds will be issued—even if the app is rejected or accepted during cloud evaluation.\n" +
                    "#### Beta Features and Orvane’s Responsibility\n" +
                    "Some parts of the Orvane platform are offered in beta and may be incomplete or under development. " +
                    "Orvane bears no responsibility for unstable performance or changes made to beta features. Users of these features should be aware that functionality may change or be removed at any time.\n" +
                    "#### Revenue Sharing and Payouts\n" +
                    "In the current version of Orvane, your earnings from apps and template sales (only if distributed using Orvane’s payment gateway—not through token-based methods) " +
                    "are split 10% to you and 90% to Orvane. Earnings are collected in your Orvane Wallet under the “Revenue” section. If your balance exceeds $20 at the end of the month, " +
                    "it becomes eligible for withdrawal. You must provide your correct bank card number for payouts. Orvane is not responsible for incorrect banking information—please enter it carefully.\n" +
                    "#### Orvane Ads\n" +
                    "In the Orvane App Builder, you can register three types of advertisements: top fixed ads (text-based), bottom fixed ads (banner), and interstitial ads (video). " +
                    "Each type is charged based on impressions. The pricing per impression is as follows:\n" +
                    "- Text Ads: $1 per impression\n" +
                    "- Banner Ads: $2 per impression\n" +
                    "- Video Ads: $5 per impression.\n\n"

        /**
         * Companion members compile to static state, so termsText3 is initialized once, when
         * PlatformTerms is first used, and shared by every caller in the process.
         */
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
